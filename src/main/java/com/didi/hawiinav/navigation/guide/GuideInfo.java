/*
 * Holds the guidance data for one step of a car route: road, path and exit names, guide text, toll
 * state, lane count, and lists of branch nodes, exit nodes, roundabouts and links. It extends
 * StreamData and overrides its read and write hooks. Equality is judged by the toll type, segment
 * type, inherited kind and tag, the text fields, and the branch and exit node lists, so steps at
 * different indexes can still count as equal. setTollType keeps tollDescription in step with
 * tollType, and the routing node is reached only through its getter and setter.
 */
package com.didi.hawiinav.navigation.guide;

import com.didi.hawiinav.core.model.car.RoadSegment;
import com.didi.hawiinav.core.model.car.Roundabout;
import com.didi.hawiinav.core.model.car.RouteLink;
import com.didi.hawiinav.core.model.car.RouteNode;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

public class GuideInfo extends StreamData
{
	
	/**
	 * Chinese display labels for route maneuvers and route points; none of them is referenced
	 * inside this class.
	 */
	public static final String	KEEP_LEFT									= "靠左";
	public static final String	LEFT_U_TURN									= "左转调头";
	public static final String	WAYPOINT									= "途经点";
	public static final String	ENTER_SIDE_ROAD								= "进入辅路";
	public static final String	END_POINT									= "终点";
	public static final String	GO_STRAIGHT									= "直行";
	public static final String	DRIVE_RIGHT_REAR							= "向右后方行驶";
	public static final String	SLIGHT_LEFT									= "偏左转";
	public static final String	ENTER_ROUNDABOUT							= "进入环岛";
	public static final String	TURN_LEFT									= "左转";
	public static final String	ENTER_RIGHT_FORK							= "进入右岔路";
	public static final String	SHARP_RIGHT									= "右后转";
	public static final String	EXIT_ROUNDABOUT								= "出环岛";
	public static final String	ENTER_MIDDLE_FORK							= "进入中间岔路";
	public static final String	SLIGHT_RIGHT								= "偏右转";
	public static final String	START_POINT									= "起点";
	public static final String	SHARP_LEFT									= "左后转";
	public static final String	DRIVE_LEFT_REAR								= "向左后方行驶";
	public static final String	TURN_RIGHT									= "右转";
	public static final String	KEEP_RIGHT									= "靠右";
	public static final String	ENTER_MAIN_ROAD								= "进入主路";
	public static final String	ENTER_LEFT_FORK								= "进入左岔路";
	public static final String	EXIT_MAIN_ROAD								= "出主路";
	public static final String	DRIVE_RIGHT_FRONT							= "向右前方行驶";
	public static final String	DRIVE_LEFT_FRONT							= "向左前方行驶";
	
	/**
	 * Toll codes held in tollType; setTollType turns 1 and 2 into a description and clears it for
	 * 0 or any other value.
	 */
	public static final int		TOLL_NONE									= 0;
	public static final int		TOLL_FULL									= 1;
	public static final int		TOLL_PARTIAL								= 2;
	
	public String				roadName;																				// 路名
	public String				roadDescription;																		// 描述
	/**
	 * Setting this field directly leaves tollDescription unchanged, so setTollType keeps the two
	 * consistent.
	 */
	public int					tollType									= TOLL_NONE;								// 是否收费
	public String				tollDescription								= "";
	public int					segmentIndex								= 0;
	public int					segmentType									= 0;
	public int					laneCount									= 0;										// 车道数
	public String				pathName									= "";
	public ArrayList<RouteLink>	nextLinks									= null;
	public ArrayList<GuideNode>	nodes										= null;
	public boolean				flagged										= false;
	public String				nextRoadName								= "";
	public String				exitName									= "";
	public String				guideText									= "";										// 引导文字
	public ArrayList<RoadSegment>	roadSegments							= null;
	
	public ArrayList<RouteLink>	linkList									= null;
	
	// 岔路口节点信息
	public ArrayList<GuideNode>	branchNodes									= null;
	
	// 岔路口出口节点信息
	public ArrayList<GuideNode>	exitNodes									= null;
	
	// 环岛信息
	public ArrayList<Roundabout>	roundabouts								= null;
	
	private RouteNode			node										= null;										// 引导节点
	
	@Override
	public void readFrom( DataInputStream dis ) throws Exception
	{
		
	}
	
	@Override
	public void writeTo( DataOutputStream dos ) throws Exception
	{
		
	}
	
	public void readExtra( DataInputStream dis ) throws Exception
	{
		
	}
	
	public boolean equals( Object o )
	{
		// Anything that is not a GuideInfo, null included, falls back to the superclass equality.
		if( o == null || !( o instanceof GuideInfo ) )
		{
			return super.equals( o );
		}
		else
		{
			GuideInfo gi = ( GuideInfo )o;
			// The string fields are compared by calling equals on the other object's values, so
			// those must be non-null there; segmentIndex, laneCount, roadName, roadDescription and
			// the link, segment and roundabout lists play no part.
			if( gi.tollType == this.tollType && gi.segmentType == this.segmentType && gi.kind == this.kind && gi.guideText.equals( this.guideText ) && gi.pathName.equals( this.pathName ) && gi.exitName.equals( this.exitName ) && gi.nextRoadName.equals( this.nextRoadName ) && gi.tag.equals( this.tag ) )
			{
				// A node list is compared only when both objects have one; if either side is null
				// the check is skipped, so a null list never makes two objects unequal.
				if( gi.branchNodes != null && this.branchNodes != null )
				{
					if( gi.branchNodes.size() != this.branchNodes.size() )
					{
						return false;
					}
					
					// Nodes are matched position by position: a slot matches when both entries are
					// null, or both are non-null with equal ids and equal by GuideNode.equals. For
					// example, lists [a, b] and [b, a] are unequal.
					for( int i = 0; i < gi.branchNodes.size(); i++ )
					{
						GuideNode node1 = gi.branchNodes.get( i );
						GuideNode node2 = this.branchNodes.get( i );
						
						if( node1 == null && node2 == null )
						{
							continue;
						}
						else if( node1 == null || node2 == null || !node1.id.equals( node2.id ) || !node1.equals( node2 ) )
						{
							return false;
						}
						
					}
				}
				
				// Exit nodes follow the same null and ordering rules as the branch nodes above.
				if( gi.exitNodes != null && this.exitNodes != null )
				{
					if( gi.exitNodes.size() != this.exitNodes.size() )
					{
						return false;
					}
					
					for( int i = 0; i < gi.exitNodes.size(); i++ )
					{
						GuideNode node1 = gi.exitNodes.get( i );
						GuideNode node2 = this.exitNodes.get( i );
						
						if( node1 == null && node2 == null )
						{
							continue;
						}
						else if( node1 == null || node2 == null || !node1.id.equals( node2.id ) || !node1.equals( node2 ) )
						{
							return false;
						}
					}
				}
				return true;
			}
			return false;
		}
	}
	
	public void setTollType( int tollType )
	{
		this.tollType = tollType;
		
		// For example, setTollType(2) stores 2 with the partial-toll text, while setTollType(5)
		// stores 5 with an empty description.
		if( tollType == TOLL_FULL )
		{
			this.tollDescription = "全路段收费";
		}
		else if( tollType == TOLL_PARTIAL )
		{
			this.tollDescription = "部分路段收费";
		}
		else
		{
			this.tollDescription = "";
		}
	}
	
	public void setNode( RouteNode node )
	{
		this.node = node;
	}
	
	public RouteNode getNode()
	{
		return this.node;
	}
}
