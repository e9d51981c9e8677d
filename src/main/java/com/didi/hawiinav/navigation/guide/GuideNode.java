/*
 * Compares guidance nodes by id alone, so nodes with equal ids are the same key in sets and maps;
 * id must stay non-null.
 */
package com.didi.hawiinav.navigation.guide;

/**
 * A node of a guidance (branch or exit), known by its id.
 */
public class GuideNode
{
	public String	id	= "";
	
	public boolean equals( Object o )
	{
		return o instanceof GuideNode && id.equals( ( ( GuideNode )o ).id );
	}
	
	public int hashCode()
	{
		return id.hashCode();
	}
}
