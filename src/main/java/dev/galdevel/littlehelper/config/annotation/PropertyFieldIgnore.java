/*
 * Declares a memberless marker annotation, left with Java's default retention and targets.
 */
package dev.galdevel.littlehelper.config.annotation;

public @interface PropertyFieldIgnore {
}
