/*
 * Declares an empty class with no properties or members.
 */
package com.calrevo.app.http.bean

class InfoBasicParameterBean
