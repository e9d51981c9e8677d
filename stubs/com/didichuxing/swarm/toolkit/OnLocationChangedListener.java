// Stand-in for the swarm plug-in framework's location listener, which this project cannot get.
package com.didichuxing.swarm.toolkit;

public interface OnLocationChangedListener {
}
