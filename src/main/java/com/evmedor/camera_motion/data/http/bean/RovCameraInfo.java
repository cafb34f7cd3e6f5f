package com.evmedor.camera_motion.data.http.bean;

import java.util.ArrayList;

import kotlin.Metadata;

@Metadata(
        d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u0012\u0012\u0004\u0012\u00020\u00020\u0001j\b\u0012\u0004\u0012\u00020\u0002`\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004\u00a8\u0006\u0005",
        d2 = {"Lcom/evmedor/camera_motion/data/http/bean/RovCameraInfo;", "Ljava/util/ArrayList;", "Lcom/evmedor/camera_motion/data/http/bean/RovCameraInfoItem;", "Lkotlin/collections/ArrayList;", "()V", "app_googleRelease"},
        k = 1,
        mv = {1, 6, 0},
        xi = 48
)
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

    @Override
    public final int size() {
        return this.getSize();
    }
}
