// Stand-in for Matisse 0.5 (not served): the thumbnail loader the settings name (the device's picker draws its own).
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
