// Stand-in for the SPI framework's annotation, which this project cannot get; it marks an interface
// whose implementation is found with java.util.ServiceLoader.
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceProviderInterface {
}
