/*
 * Abstract base type that declares no members and adds no behavior.
 */
package com.bradavel.praia_sdk_android.dna.core.ui;

public abstract class AbstractUiComponent {
}
