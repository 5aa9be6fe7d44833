/*
 * Gives access to the activity's ServeStateData.
 */
package com.solbetor.platform;

@SuppressWarnings("unused")
public interface CIMPActivityServeData {

  public ServeStateData getServeData();

}
