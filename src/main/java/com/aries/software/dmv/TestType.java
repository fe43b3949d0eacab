/*
 * Integer codes for the three kinds of test; TrafficSignActivity, for example, returns
 * TRAFFIC_SIGN from getTestType.
 */
package com.aries.software.dmv;

public interface TestType {
    int TEST_GROUP = 0;
    int TRAFFIC_SIGN = 1;
    int RANDOM_TEST = 2;

}
