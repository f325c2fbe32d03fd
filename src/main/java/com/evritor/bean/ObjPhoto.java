/*
 * Describes one frame image and builds its download address from a folder and a file name. Each
 * image has a main name and an alternate name; the two-argument constructor makes them equal.
 */
package com.evritor.bean;

public class ObjPhoto {
	private int slot = 0;
	private String name = null;
	private String altName = null;
	private String folder = "FrameAutumn";
	private String photobucketUrl = "http://i1275.photobucket.com/albums/y445/frameuser/";
	private String serverUrl = "http://frames.example/Frames/";
	private String originalTag = "~original"; 
	boolean direct = false;
	boolean remote = false;
	
	public ObjPhoto(String name, String folder) {
		super();
		this.name = name;
		this.altName = name;
		this.folder = folder;
	}
	
	public ObjPhoto(String name, String altName, String folder){
		super();
		this.name = name;
		this.altName = altName;
		this.folder = folder;
	}
	
	// Direct entries hold a full path; otherwise the URL is built on one of the two servers.
	public final String getUrl() {
		// Once getRemoteUrl or getRemoteAltUrl has been called, remote stays true, and both plain
		// getters switch to the server address with the original tag removed from the name.
		return direct? name :  remote? (serverUrl + folder + name.replace(originalTag, "")) : (photobucketUrl + folder + name);
	}

	public final String getAltUrl() {
		return direct? altName : remote? (serverUrl + folder + altName.replace(originalTag, "")) : (photobucketUrl + folder + altName);
	}
	
	public final String getRemoteUrl() {
		remote = true;
		return (serverUrl + folder + name.replace(originalTag, ""));
	}

	public final String getRemoteAltUrl() {
		remote = true;
		return (serverUrl + folder + altName.replace(originalTag, ""));
	}

	public final String getAltName() {
		return altName;
	}

	public final boolean isDirect() {
		return direct;
	}
	
	
}
