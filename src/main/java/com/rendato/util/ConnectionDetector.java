package com.rendato.util;

import android.content.Context;

public class ConnectionDetector {

    private Context _context;

    public ConnectionDetector(Context context) {
        this._context = context;
    }

    // true when the connectivity service has a connected active network
    public boolean isConnectingToInternet() {
        return Utils.isOnline(_context);
    }
}
