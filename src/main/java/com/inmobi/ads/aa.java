/*
 * Pools MediaPlayer subclasses on a static linked stack: a() pops a recycled player, or builds a
 * new one when the pool is empty, and d() pushes one back. The lock d guards the shared head e and
 * count f. A player whose first int field is 3 never enters the pool.
 */
package com.inmobi.ads;

import android.media.MediaPlayer;

public class aa extends MediaPlayer {
    // Head of the linked pool of recycled players
    private static aa e;
    private static final Object d = new Object();
    private static int f = 0;
    /**
     * When true, recycling a player in state 3 throws; when false, that player is silently left
     * out of the pool.
     */
    private static boolean g = true;
    // Next player in the pool
    private aa c;
    private int a;
    private int b;

    public static aa a() {
        synchronized (d) {
            if (e != null) {
                aa m = e;
                e = m.c;
                // Clears the link so a player handed out no longer points into the pool chain.
                m.c = null;
                f--;
                return m;
            }
        }
        return new aa();
    }

    public void a(int st) {
        this.a = st;
    }

    public int b() {
        return this.a;
    }

    public void b(int md) {
        this.b = md;
    }

    public int c() {
        return this.b;
    }

    public void d() {
        if (3 == b()) {
            if (g) {
                throw new IllegalStateException("This player cannot be recycled because it is still in use.");
            }
            return;
        }
        // Keep at most five players in the pool; release any other
        synchronized (d) {
            if (f < 5) {
                this.c = e;
                e = this;
                f++;
            } else {
                release();
            }
        }
    }

    public aa() {
        this.a = 0;
        this.b = 0;
    }
}
