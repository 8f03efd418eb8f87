// AIBench host stand-in: a port's direction.
package es.uvigo.ei.aibench.core.operation.annotation;

/**
 * Only INPUT is defined here, unlike AIBench, which also defines OUTPUT.
 */
public enum Direction {
	INPUT
}
