// Stand-in for the media picker library: opens the system image picker and gives the picked
// file's path.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.Collections;

public class PickerMediaContract extends ActivityResultContract<Void, PickerMediaResult> {

    private Context context;

    @Override
    public Intent createIntent(Context context, Void input) {
        this.context = context;
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        String path = uri == null || resultCode != Activity.RESULT_OK ? null : path(uri);
        return new PickerMediaResult(path != null,
                path == null ? Collections.emptyList() : Collections.singletonList(new PickerMediaResult.Media(path)));
    }

    private String path(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
