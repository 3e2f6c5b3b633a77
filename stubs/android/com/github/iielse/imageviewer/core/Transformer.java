// Stand-in for the image viewer library's transformer (com.github.iielse.imageviewer): the library isn't served.
// The real one names the thumbnail the viewer zooms out of; this stand-in opens without that transition, so it
// asks the app for nothing.
package com.github.iielse.imageviewer.core;

public interface Transformer {}
