/*
 * Serializable holder of four public strings: vehicleId, vehicleTypeName, vehicleType and
 * plateNum.
 */
package com.ixvera.BoRenBookSound.ui.manage.model;

import java.io.Serializable;

public class CarListInfo implements Serializable {

    public String vehicleId;
    public String vehicleTypeName;
    public String vehicleType;
    public String plateNum;
}
