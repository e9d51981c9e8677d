// Stand-in for the toggle SDK's second entry point, which this project cannot get; it answers from
// the same store as Apollo.
package com.didichuxing.apollo.sdk;

public class ApolloSdk {

    public static ApolloExperiment getToggle(String name) {
        return Apollo.getToggle(name, false);
    }

    public static ApolloExperiment getToggle(String name, boolean defaultAllow) {
        return Apollo.getToggle(name, defaultAllow);
    }

    public static ApolloExperiment getExperiment(String name) {
        return Apollo.getToggle(name, false);
    }
}
