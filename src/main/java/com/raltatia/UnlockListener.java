package com.raltatia;

public interface UnlockListener {
    void onUserPresent();
}
