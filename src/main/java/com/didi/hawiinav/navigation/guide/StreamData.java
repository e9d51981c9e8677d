/*
 * Base for guidance records that serialize themselves; readFrom must read fields in the order
 * writeTo wrote them, and stream errors propagate to the caller.
 */
package com.didi.hawiinav.navigation.guide;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * A guidance record that reads and writes itself from a data stream, with its kind and tag.
 */
public abstract class StreamData
{
	public int		kind;
	public String	tag	= "";
	
	public abstract void readFrom( DataInputStream dis ) throws Exception;
	
	public abstract void writeTo( DataOutputStream dos ) throws Exception;
}
