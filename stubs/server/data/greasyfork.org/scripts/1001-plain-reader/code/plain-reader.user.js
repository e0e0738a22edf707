// ==UserScript==
// @name         Plain Reader
// @namespace    plain-reader
// @version      1.0
// @description  Narrows the text column and hides asides and banners.
// @match        *://example.org/*
// @match        *://example.com/*
// ==/UserScript==

(function () {
    'use strict';
    var style = document.createElement('style');
    style.textContent = 'body { max-width: 40em; margin: 0 auto; line-height: 1.6; }'
        + ' aside, .banner { display: none !important; }';
    (document.head || document.documentElement).appendChild(style);
})();
