/*
 * Declares an abstract class with no fields or methods.
 */
package org.elroro.services.virtualvisit.tytocare;

public abstract class TytoCareUtils {}
