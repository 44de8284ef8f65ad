/*
 * Empty final class with no members or behavior of its own.
 */
package com.rallara.consumer.stuffing;

public final class UpsideStuffingApp_ComponentTreeDeps {
}
