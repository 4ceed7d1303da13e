/*
 * Immutable ImageInfo holding the four values given to its constructor, with null rejected for the
 * tag bundle and the matrix. equals accepts any BaseImageInfo and compares through its getters,
 * and hashCode mixes the same four fields.
 */
package camera.image;

import android.graphics.Matrix;

import androidx.camera.core.impl.TagBundle;

final class ImmutableImageInfo extends BaseImageInfo {
    private final TagBundle tagBundle;
    private final long timestamp;
    private final int rotationDegrees;
    private final Matrix sensorToBufferTransformMatrix;

    ImmutableImageInfo(TagBundle tagBundle,
                       long timestamp,
                       int rotationDegrees,
                       Matrix sensorToBufferTransformMatrix) {
        // The tag bundle is checked first, so a call with both values null reports "Null
        // tagBundle". The matrix check runs only after the other fields are assigned.
        if (tagBundle == null) {
            throw new NullPointerException("Null tagBundle");
        } else {
            this.tagBundle = tagBundle;
            this.timestamp = timestamp;
            this.rotationDegrees = rotationDegrees;
            if (sensorToBufferTransformMatrix == null) {
                throw new NullPointerException("Null sensorToBufferTransformMatrix");
            } else {
                this.sensorToBufferTransformMatrix = sensorToBufferTransformMatrix;
            }
        }
    }

    @Override
    public TagBundle getTagBundle() {
        return this.tagBundle;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public Matrix getSensorToBufferTransformMatrix() {
        return this.sensorToBufferTransformMatrix;
    }

    @Override
    public String toString() {
        return "ImmutableImageInfo{tagBundle=" + this.tagBundle + ", timestamp=" + this.timestamp + ", rotationDegrees=" + this.rotationDegrees + ", sensorToBufferTransformMatrix=" + this.sensorToBufferTransformMatrix + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof BaseImageInfo)) {
            return false;
        } else {
            BaseImageInfo baseImageInfo = (BaseImageInfo) o;
            // Fields are compared in the order tag bundle, timestamp, rotation, matrix, stopping
            // at the first mismatch. The tag bundle and matrix are compared with their own equals.
            return !this.tagBundle.equals(baseImageInfo.getTagBundle()) ? false : (this.timestamp != baseImageInfo.getTimestamp() ? false : (this.rotationDegrees != baseImageInfo.getRotationDegrees() ? false : this.sensorToBufferTransformMatrix.equals(baseImageInfo.getSensorToBufferTransformMatrix())));
        }
    }

    @Override
    public int hashCode() {
        // Starting from 1, the running hash is multiplied by 1000003 before each field is XORed
        // in; int overflow simply wraps.
        int hash = 1;
        hash *= 1000003;
        hash ^= this.tagBundle.hashCode();
        hash *= 1000003;
        long time = this.timestamp;
        // Folds the 64-bit timestamp into an int by XORing its high half into its low half. For
        // example, 0x100000003 gives 1 ^ 3 = 2.
        hash ^= (int)(time ^ time >>> 32);
        hash *= 1000003;
        hash ^= this.rotationDegrees;
        hash *= 1000003;
        return hash ^ this.sensorToBufferTransformMatrix.hashCode();
    }

}
