/*
 * Declares nothing, so it holds no data.
 */
package com.torritra.models.virtualBooth

class CreateQnAQuestionResponse
