/*
 * Value object for one two-bus route: the first bus number, the text about where to change, and
 * the second bus number. It is compared and hashed over all three fields.
 */
package app.busroute.direct;

import app.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InDirectBusRouteModel {
    /**
     * The fields are public and non-final, so a change after the object sits in a hash-based
     * collection also changes its hash.
     */
    public String changeAtMessage;
    public String leftBusNumber;
    public String rightBusNumber;

    /**
     * Each argument is checked for null, so hashCode can call hashCode on all three fields without
     * a null test while they stay as constructed.
     */
    public InDirectBusRouteModel(String leftBusNumber, String changeAtMessage, String rightBusNumber) {
        Intrinsics.checkNotNullParameter(leftBusNumber, "leftBusNumber");
        Intrinsics.checkNotNullParameter(changeAtMessage, "changeAtMessage");
        Intrinsics.checkNotNullParameter(rightBusNumber, "rightBusNumber");
        this.leftBusNumber = leftBusNumber;
        this.changeAtMessage = changeAtMessage;
        this.rightBusNumber = rightBusNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InDirectBusRouteModel)) {
            return false;
        }
        InDirectBusRouteModel inDirectBusRouteModel = (InDirectBusRouteModel) obj;
        if (!Intrinsics.areEqual(this.leftBusNumber, inDirectBusRouteModel.leftBusNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeAtMessage, inDirectBusRouteModel.changeAtMessage)) {
            return false;
        }
        if (Intrinsics.areEqual(this.rightBusNumber, inDirectBusRouteModel.rightBusNumber)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order left, message, right as (left*31 + message)*31 + right.
        // With hashes 1, 2 and 3 that gives (31+2)*31+3 = 1026.
        return this.rightBusNumber.hashCode() + ((this.changeAtMessage.hashCode() + (this.leftBusNumber.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = LogUtils.newBuilder("InDirectBusRouteModel(leftBusNumber=");
        builder.append(this.leftBusNumber);
        builder.append(", changeAtMessage=");
        builder.append(this.changeAtMessage);
        builder.append(", rightBusNumber=");
        builder.append(this.rightBusNumber);
        builder.append(')');
        return builder.toString();
    }
}
