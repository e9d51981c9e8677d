// Stand-in for the navigation SDK's component assembly, which this project cannot get (the
// navigation engine is not rebuilt); it only carries the assembly a component is built on.
package com.didi.nav.sdk.common.component;

public class ComponentAssembly {
}
