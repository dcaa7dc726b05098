/*
 * Empty class with no fields or methods.
 */
package com.torritra.models.virtualBooth

class DeleteQnAQuestionResponse
