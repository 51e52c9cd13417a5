/*
 * Stand-in for LWUIT's GridLayout, which no registry serves. An lcdui Form lays its items out
 * itself, so the grid is not applied.
 */
package com.sun.lwuit.layouts;

public class GridLayout {

    public GridLayout(int rows, int columns) {
    }
}
