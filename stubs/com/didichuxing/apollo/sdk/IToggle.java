// Stand-in for the toggle SDK's toggle interface, which this project cannot get.
package com.didichuxing.apollo.sdk;

public interface IToggle {

    boolean allow();

    Experiment getExperiment();
}
