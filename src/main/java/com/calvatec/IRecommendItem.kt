package com.calvatec

//推荐项呈现
interface IRecommendItem
