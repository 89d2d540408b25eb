// Stand-in for XUpdate (com.xuexiang.xupdate): the update request is recorded only; nothing is downloaded.
// The app's own update check asks the shop server and shows its own prompt.
package com.xuexiang.xupdate;

import android.content.Context;
import android.util.Log;

public class XUpdate {

    private static Builder lastUpdate;

    public static Builder newBuild(Context context) {
        return new Builder();
    }

    // The last request made with update(), or null.
    public static Builder getLastUpdate() {
        return lastUpdate;
    }

    // The prompt's looks are not kept: no prompt is shown.
    public static class Builder {

        private String updateUrl;

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder themeColor(int themeColor) {
            return this;
        }

        public Builder promptButtonTextColor(int promptButtonTextColor) {
            return this;
        }

        public Builder supportBackgroundUpdate(boolean supportBackgroundUpdate) {
            return this;
        }

        public void update() {
            lastUpdate = this;
            Log.i("XUpdate", "update check recorded, not run: " + updateUrl);
        }

        public String getUpdateUrl() {
            return updateUrl;
        }
    }
}
