/*
 * Declares one no-argument callback, a().
 */
package com.inmobi.ads;

interface ab {
    void a();
}
