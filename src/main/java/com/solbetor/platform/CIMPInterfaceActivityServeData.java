/*
 * Lets an activity hand its shared ServeStateData to callers.
 */
package com.solbetor.platform;

public interface CIMPInterfaceActivityServeData {

    ServeStateData getServeData();

}
