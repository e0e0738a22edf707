package service;

/**
 * The browser web service ApiFactory.getBrowserService creates (own missing class). The code
 * calls none of its requests, so it declares none.
 */
public interface SourcePosition {
}
