/*
 * Stand-in for universal-image-loader's LoadedFrom, which goes with the LoadAndDisplayImageTask stand-in.
 */
package com.nostra13.universalimageloader.core.assist;

public enum LoadedFrom {
    NETWORK,
    DISC_CACHE,
    MEMORY_CACHE
}
