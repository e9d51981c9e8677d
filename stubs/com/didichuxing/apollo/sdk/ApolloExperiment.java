// Stand-in for the toggle SDK's toggle, which this project cannot get; one entry of the toggle
// JSON the store was given (name, allow, params, group).
package com.didichuxing.apollo.sdk;

public class ApolloExperiment implements IToggle {

    private final String name;
    private final boolean allow;
    private final Experiment experiment;

    ApolloExperiment(String name, boolean allow, Experiment experiment) {
        this.name = name;
        this.allow = allow;
        this.experiment = experiment;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean allow() {
        return allow;
    }

    @Override
    public Experiment getExperiment() {
        return experiment;
    }

    public boolean isAllowed() {
        return allow;
    }

    public boolean isEnabled() {
        return allow;
    }

    public Experiment getParams() {
        return experiment;
    }

    public Experiment getConfig() {
        return experiment;
    }
}
