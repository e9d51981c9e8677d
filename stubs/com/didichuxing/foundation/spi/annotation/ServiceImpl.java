// Stand-in for the SPI framework's annotation, which this project cannot get; the class it marks is
// registered in a META-INF/services file the project ships and found with java.util.ServiceLoader.
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceImpl {
    Class<?>[] value();
}
