/*
 * Holds one static tag that each constructor call overwrites for all instances.
 */
package com.renreto.util;

public class MyLog {

	public static String TAG = "ClassName";

	public MyLog(String Tag) {
		TAG = Tag;
	}

	public void vlog(String log) {
	}

	public void dlog(String log) {
	}

	public void elog(String log) {
	}

}
