/*
 * An empty final class that declares a type and no members.
 */
package com.example.saintexam;

public final class ResourceIndex {
}
