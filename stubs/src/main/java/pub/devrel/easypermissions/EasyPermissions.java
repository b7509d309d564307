// Stand-in for EasyPermissions (pub.devrel:easypermissions), whose support-library builds no registry
// here serves: the callbacks an Activity implements to hear the outcome of a permission request.
package pub.devrel.easypermissions;

import android.support.annotation.NonNull;

import java.util.List;

public class EasyPermissions {

    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
    }
}
