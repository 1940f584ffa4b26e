// Stand-in for Iris's IrisProgram.
package net.irisshaders.iris.api.v0;

public enum IrisProgram {
	BASIC, LINES
}
