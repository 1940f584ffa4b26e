// Stand-in for YACL v3's ControllerBuilder.
package dev.isxander.yacl3.api.controller;

public interface ControllerBuilder<T> { }
