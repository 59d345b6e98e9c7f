// Stand-in for the Brightcove player SDK (com.brightcove.player.model.Video), which no registry here
// serves. The stand-in catalog never finds one.
package com.brightcove.player.model;

public class Video {
}
