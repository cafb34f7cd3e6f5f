/*
 * Fixed integer ids that binding classes use to name layout variables; 0 stands for all.
 */
package com.evmedor.camera_motion;

/** Data binding's variable ids, as its compiler would generate them. */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
    public static final int viewmodel = 2;
}
