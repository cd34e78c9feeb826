/*
 * Maps an Environment2 value to the ApiService to use.
 */
package app.network;

import client.ApiService;

public interface ServiceResolver {
  ApiService resolve(Environment2 environment);
}
