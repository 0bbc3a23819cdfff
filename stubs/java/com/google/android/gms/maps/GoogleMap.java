// Stand-in type for the Maps SDK's GoogleMap (not served here): only a field's type, never created.
package com.google.android.gms.maps;

public final class GoogleMap {
}
