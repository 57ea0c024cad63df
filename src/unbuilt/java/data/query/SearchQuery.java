/*
 * Mutable keyword and page size; each toRequest call builds a new SearchRequest carrying the
 * current values.
 */
package data.query;

import requests.SearchRequest;

public final class SearchQuery {
    public String keyword;
    public int pageSize;

    public SearchRequest toRequest() {
        var searchRequest = new SearchRequest();
        searchRequest.pageSize = pageSize;
        searchRequest.keyword = keyword;
        return searchRequest;
    }
}
