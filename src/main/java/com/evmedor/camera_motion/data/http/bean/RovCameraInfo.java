/*
 * ArrayList of CameraMedia that can serve as a Gson target for a JSON array of media entries. Each
 * Object overload forwards to its typed overload only for a CameraMedia; any other argument
 * returns false or -1 at once. The typed overloads call the ArrayList versions directly, so they
 * never loop back into these overrides.
 */
package com.evmedor.camera_motion.data.http.bean;

import java.util.ArrayList;

public final class RovCameraInfo extends ArrayList<CameraMedia> {
    public boolean contains(CameraMedia item) {
        return super.contains(item);
    }

    public int indexOf(CameraMedia item) {
        return super.indexOf(item);
    }

    public int lastIndexOf(CameraMedia item) {
        return super.lastIndexOf(item);
    }

    /**
     * Goes through removeAt to ArrayList.remove(int) and returns the removed entry; an index out
     * of range throws.
     */
    public final CameraMedia removeItem(int index) {
        return this.removeAt(index);
    }

    @Override
    public final boolean contains(Object o) {
        return o instanceof CameraMedia ? this.contains((CameraMedia)o) : false;
    }

    @Override
    public final int indexOf(Object o) {
        return o instanceof CameraMedia ? this.indexOf((CameraMedia)o) : -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        return o instanceof CameraMedia ? this.lastIndexOf((CameraMedia)o) : -1;
    }

    /**
     * Because the parameter is a CameraMedia, super.remove resolves to ArrayList.remove(Object),
     * not the index overload.
     */
    public boolean remove(CameraMedia item) {
        return super.remove(item);
    }

    @Override
    public final boolean remove(Object o) {
        return o instanceof CameraMedia ? this.remove((CameraMedia)o) : false;
    }

    public int getSize() {
        return super.size();
    }

    public CameraMedia removeAt(int i) {
        return super.remove(i);
    }

    /**
     * Goes through getSize to ArrayList.size, which avoids recursion.
     */
    @Override
    public final int size() {
        return this.getSize();
    }
}
