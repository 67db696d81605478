// Stand-in for a camera library's characteristics wrapper: reads keys from the camera's characteristics.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public class CharacteristicsWrapper {
    private final CameraCharacteristics characteristics;

    public CharacteristicsWrapper(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
