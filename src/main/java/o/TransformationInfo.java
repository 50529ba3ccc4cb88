/*
 * Immutable value holding a crop rectangle, a rotation in degrees and a target rotation, exposed
 * through the SurfaceRequest.TransformationInfo getters. Equality, hashing and the string form all
 * use these three fields.
 */
package o;

import android.graphics.Rect;

import androidx.camera.core.SurfaceRequest;

public final class TransformationInfo extends SurfaceRequest.TransformationInfo {
    public final Rect cropRect;
    public final int rotationDegrees;
    public final int targetRotation;

    public TransformationInfo(Rect cropRect, int rotationDegrees, int targetRotation) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final Rect getCropRect() {
        return this.cropRect;
    }

    @Override
    public final int hashCode() {
        // The seed 0xF4243 equals the multiplier 1000003. Each field is XOR-ed in and the running
        // value multiplied, wrapping on int overflow. cropRect must be non-null here and in
        // equals.
        return ((this.cropRect.hashCode() ^ 0xF4243) * 1000003 ^ this.rotationDegrees) * 1000003 ^ this.targetRotation;
    }

    @Override
    public final int getTargetRotation() {
        return this.targetRotation;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any SurfaceRequest.TransformationInfo with an equal crop rectangle and both rotations
        // equal matches, not just this class, because the other object's values are read through
        // its getters.
        if (object instanceof SurfaceRequest.TransformationInfo) {
            SurfaceRequest.TransformationInfo other = (SurfaceRequest.TransformationInfo) object;
            return !this.cropRect.equals(other.getCropRect()) || this.rotationDegrees != other.getRotationDegrees() || this.targetRotation != other.getTargetRotation() ? false : true;
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TransformationInfo{cropRect=");
        stringBuilder.append(this.cropRect);
        stringBuilder.append(", rotationDegrees=");
        stringBuilder.append(this.rotationDegrees);
        stringBuilder.append(", targetRotation=");
        return StringBuilderUtils.appendAndBuild(stringBuilder, this.targetRotation, "}");
    }
}
