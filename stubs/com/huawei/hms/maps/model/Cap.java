// Stand-in for the Huawei Maps SDK (com.huawei.hms.maps, not served): the cap drawn at a polyline's end.
package com.huawei.hms.maps.model;

public class Cap {
}
