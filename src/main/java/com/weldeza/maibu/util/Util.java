/*
 * Provides a static init method whose body is empty, so calling it has no effect.
 */
package com.weldeza.maibu.util;

public class Util {
    public static void init() {
    }
}
