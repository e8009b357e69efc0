// Stand-in for androidx's font provider client.
package fonts;

import android.database.Cursor;
import android.net.Uri;

public interface FontQueryClient {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
