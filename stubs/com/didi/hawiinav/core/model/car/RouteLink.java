// Stand-in for the navigation engine's route model type RouteLink, which this project cannot get
// (the engine is not rebuilt); the guidance model only holds it.
package com.didi.hawiinav.core.model.car;

public class RouteLink {
}
