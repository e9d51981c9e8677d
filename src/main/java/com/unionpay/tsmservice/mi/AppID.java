/*
 * Holds an app id and key and writes both strings to an Android Parcel, and the Parcel constructor
 * reads them back in the same order.
 */
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

public class AppID implements Parcelable{
	String appId = "";
	String appKey = "";
	
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	
	

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The write order must match the reads in the Parcel constructor; swapping either side
		// would exchange the id and the key.
		out.writeString(appId);
		out.writeString(appKey);
		
	}

	public static final Parcelable.Creator CREATOR = new AppIDCreator();  

	public  AppID(Parcel in){ 

		 appId = in.readString();
			 appKey = in.readString();
		 
	}
	
	public  AppID(String appId, String appKey){ 

		 this.appId = appId;
			 this.appKey = appKey;
		 
	}

	 
}
