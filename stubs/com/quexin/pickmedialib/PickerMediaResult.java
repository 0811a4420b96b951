// Stand-in for the media picker library's result: whether a file was picked, and its path.
package com.quexin.pickmedialib;

import java.util.List;

public class PickerMediaResult {

    private final boolean success;
    private final List<Media> resultData;

    PickerMediaResult(boolean success, List<Media> resultData) {
        this.success = success;
        this.resultData = resultData;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<Media> getResultData() {
        return resultData;
    }

    public static class Media {
        private final String path;

        Media(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }
}
